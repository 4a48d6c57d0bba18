/*
 * ButterKnife binding that looks up the coin balance TextView by id in the source view and assigns
 * it to the activity, then clears it on unbind. A second unbind throws because target is already
 * null.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class AllProductsActivity_ViewBinding implements Unbinder
{
  private AllProductsActivity target;

  public AllProductsActivity_ViewBinding(AllProductsActivity target, View source)
  {
    this.target = target;

    target.allProductsBalTotalCoinValTv = Utils.findRequiredViewAsType(source, R.id.all_products_bal_total_coin_val_tv, "field 'allProductsBalTotalCoinValTv'", TextView.class);
  }

  @Override
  public void unbind()
  {
    AllProductsActivity target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.allProductsBalTotalCoinValTv = null;
  }
}
