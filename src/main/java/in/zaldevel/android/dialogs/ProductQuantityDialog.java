/*
 * Bottom-anchored quantity picker: plus and minus adjust a counter shown in mQuantityTv, and
 * Continue passes the value to the QuantityCallback and closes. The counter restarts at 1 in
 * onCreate, after ButterKnife has bound the text view that resetQuantity writes to.
 */
package in.zaldevel.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.callback.listener.QuantityCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.utils.helpers.ToastHelper;

public class ProductQuantityDialog extends Dialog {
    private Context context;
    private QuantityCallback quantityListener;

    TextView mQuantityTv;

    /**
     * The minus button stops at 1: from 2 it goes to 1, and at 1 it shows a toast instead of
     * reaching 0. Plus has no cap.
     */
    private int quantity = 1;

    public ProductQuantityDialog(Context context, QuantityCallback quantityListener) {
        super(context, R.style.MaterialDialogSheet);
        this.context = context;
        this.quantityListener = quantityListener;
    }

    public void onClickPlusIv() {
        quantity++;
        mQuantityTv.setText(quantity + "");
    }

    public void onClickMinusIv() {
        if (quantity == 1) {
            ToastHelper.showToast(context, "Minimum Product Quantity should be one!");
        } else {
            quantity--;
            mQuantityTv.setText(quantity + "");
        }
    }

    /**
     * selectQuantity runs before dismiss, so the listener receives the value while the dialog is
     * still showing.
     */
    public void onClickContinueBtn() {
        quantityListener.selectQuantity(quantity);
        dismiss();
    }

    private void resetQuantity() {
        this.quantity = 1;
        this.mQuantityTv.setText(quantity + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_quantity);
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        resetQuantity();
    }
}
