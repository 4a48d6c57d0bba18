// Stand-in for Google Analytics v4's Tracker (served by no registry here): records nothing.
package com.google.android.gms.analytics;

public class Tracker {

    Tracker() {
    }
}
