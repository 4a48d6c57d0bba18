// Stand-in for the Facebook SDK's ShareContent (the served 5.x needs support-library fragments):
// the base of the content ShareDialog is given.
package com.facebook.share.model;

public abstract class ShareContent {
}
