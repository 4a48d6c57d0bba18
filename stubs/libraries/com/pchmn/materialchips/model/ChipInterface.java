// Stand-in for MaterialChipsInput (com.pchmn.materialchips.model.ChipInterface), a library no package
// registry here serves. Only the members the project calls.
package com.pchmn.materialchips.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public interface ChipInterface {
    Object getId();

    Uri getAvatarUri();

    Drawable getAvatarDrawable();

    String getLabel();

    String getInfo();
}
