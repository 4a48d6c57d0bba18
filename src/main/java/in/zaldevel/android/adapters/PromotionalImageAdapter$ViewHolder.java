/*
 * Holds the promotion image view and the click handler that its Butter Knife binding attaches to
 * that image.
 */
package in.zaldevel.android.adapters;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class PromotionalImageAdapter$ViewHolder extends RecyclerView.ViewHolder {
  ImageView promoIv;

  // Always throws a NullPointerException.
  public void onClickedPromotionIv() {
    throw null;
  }

  protected PromotionalImageAdapter$ViewHolder() {
    super(null);
  }
}
