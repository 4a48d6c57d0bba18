// Stand-in for the Facebook SDK's CallbackManager (the served 5.x needs support-library
// fragments): Facebook sign-in/share screens are not rebuilt here, so no activity result is ever
// theirs to handle.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
