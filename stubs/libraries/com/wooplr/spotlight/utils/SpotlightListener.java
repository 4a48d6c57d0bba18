// Stand-in for Spotlight's SpotlightListener (com.wooplr:Spotlight, served by no registry here):
// hears the usage id of a spotlight the user tapped away.
package com.wooplr.spotlight.utils;

public interface SpotlightListener {
    void onUserClicked(String usageId);
}
