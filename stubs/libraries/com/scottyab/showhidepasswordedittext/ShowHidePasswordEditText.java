// Stand-in for ShowHidePasswordEditText (com.scottyab:showhidepasswordedittext, served by no
// registry here): a password EditText, hidden by default, with a "SHOW"/"HIDE" toggle drawn at its
// right end; tapping the toggle shows or hides the password.
package com.scottyab.showhidepasswordedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Draws a bold SHOW or HIDE word at the right end as its toggle and reads no layout attributes.
 * The real widget shows an eye icon as its right-hand compound drawable instead, and
 * drawable_show, drawable_hide and tint_color can change it.
 */
public class ShowHidePasswordEditText extends AppCompatEditText {

    private final Paint togglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean visible;
    private int toggleWidth;

    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        togglePaint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
        togglePaint.setColor(Color.DKGRAY);
        togglePaint.setFakeBoldText(true);
        toggleWidth = (int) (togglePaint.measureText("SHOW") + 16f * density);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + toggleWidth, getPaddingBottom());
        applyVisibility();
    }

    private void applyVisibility() {
        int selection = getSelectionEnd();
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getX() >= getWidth() - toggleWidth) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                visible = !visible;
                applyVisibility();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String label = visible ? "HIDE" : "SHOW";
        float x = getScrollX() + getWidth() - toggleWidth / 2f - togglePaint.measureText(label) / 2f;
        float y = getScrollY() + getHeight() / 2f - (togglePaint.descent() + togglePaint.ascent()) / 2f;
        canvas.drawText(label, x, y, togglePaint);
    }
}
