// Stand-in for Spotlight's SpotlightView (com.wooplr:Spotlight, served by no registry here): an
// overlay over the whole window that darkens everything but a ring-edged circle around the target
// view, with a heading and a sub-heading beside it. It shows once per usage id (remembered in the
// app's preferences). A touch dismisses it (if dismissOnTouch), clicks the target first (if
// performClick and the touch is on it) and tells the listener the usage id; Back dismisses it (if
// dismissOnBackPress). It fades in over introAnimationDuration; the other timings are not used.
package com.wooplr.spotlight;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.utils.SpotlightListener;

/**
 * Darkens the window around a ring-edged hole, places the texts beside it and only fades in. The
 * real SpotlightView also animates a line and an arc from the target to the heading, drawn in
 * lineAndArcColor; here that colour goes only to the ring.
 */
public class SpotlightView extends FrameLayout {

    private static final String PREFS = "spotlight_view";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mask = new Path();
    private final LinearLayout texts;
    private final TextView headingTv;
    private final TextView subHeadingTv;
    private View target;
    private int maskColor = 0x70000000;
    private int lineAndArcColor = Color.WHITE;
    private boolean dismissOnTouch;
    private boolean dismissOnBackPress;
    private boolean performClick;
    private long introAnimationDuration = 400;
    private String usageId;
    private SpotlightListener listener;
    private float cx, cy, radius;

    public SpotlightView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        headingTv = new TextView(context);
        subHeadingTv = new TextView(context);
        texts.addView(headingTv);
        texts.addView(subHeadingTv);
        addView(texts, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The circle goes round the target; the texts go below it, or above when it is low down.
        float margin = 16f * getResources().getDisplayMetrics().density;
        if (target != null && target.getWidth() > 0) {
            int[] own = new int[2];
            int[] at = new int[2];
            getLocationInWindow(own);
            target.getLocationInWindow(at);
            cx = at[0] - own[0] + target.getWidth() / 2f;
            cy = at[1] - own[1] + target.getHeight() / 2f;
            radius = Math.max(target.getWidth(), target.getHeight()) / 2f + margin / 2f;
        } else {
            cx = getWidth() / 2f;
            cy = getHeight() / 3f;
            radius = 0f;
        }
        int textsTop = cy < getHeight() / 2f ? (int) (cy + radius + margin) : (int) (cy - radius - margin - texts.getHeight());
        int textsLeft = (int) Math.max(margin, Math.min(cx - texts.getWidth() / 2f, getWidth() - margin - texts.getWidth()));
        texts.layout(textsLeft, textsTop, textsLeft + texts.getWidth(), textsTop + texts.getHeight());
        mask.reset();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (radius > 0f) {
            mask.addCircle(cx, cy, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawPath(mask, paint);
        if (radius > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
            paint.setColor(lineAndArcColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOnTouch) {
            float dx = event.getX() - cx;
            float dy = event.getY() - cy;
            if (performClick && target != null && radius > 0f && dx * dx + dy * dy <= radius * radius) {
                target.performClick();
            }
            dismiss();
            if (listener != null) {
                listener.onUserClicked(usageId);
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && dismissOnBackPress) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Builder {
        private final Activity activity;
        private final SpotlightView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new SpotlightView(activity);
        }

        public Builder introAnimationDuration(long duration) {
            view.introAnimationDuration = duration;
            return this;
        }

        /**
         * Ignored here; the real view can open with a circular reveal that spreads from the
         * target, but this one always fades in.
         */
        public Builder enableRevealAnimation(boolean enable) {
            return this;
        }

        public Builder performClick(boolean performClick) {
            view.performClick = performClick;
            return this;
        }

        public Builder fadeinTextDuration(long duration) {
            return this;
        }

        public Builder headingTvColor(int color) {
            view.headingTv.setTextColor(color);
            return this;
        }

        public Builder headingTvSize(int size) {
            view.headingTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            return this;
        }

        public Builder headingTvText(CharSequence text) {
            view.headingTv.setText(text);
            return this;
        }

        public Builder subHeadingTvColor(int color) {
            view.subHeadingTv.setTextColor(color);
            return this;
        }

        public Builder subHeadingTvSize(int size) {
            view.subHeadingTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            return this;
        }

        public Builder subHeadingTvText(CharSequence text) {
            view.subHeadingTv.setText(text);
            return this;
        }

        public Builder maskColor(int color) {
            view.maskColor = color;
            return this;
        }

        public Builder target(View target) {
            view.target = target;
            return this;
        }

        public Builder lineAnimDuration(long duration) {
            return this;
        }

        public Builder lineAndArcColor(int color) {
            view.lineAndArcColor = color;
            return this;
        }

        public Builder dismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder dismissOnBackPress(boolean dismissOnBackPress) {
            view.dismissOnBackPress = dismissOnBackPress;
            return this;
        }

        public Builder enableDismissAfterShown(boolean enable) {
            return this;
        }

        public Builder setListener(SpotlightListener listener) {
            view.listener = listener;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            view.headingTv.setTypeface(typeface);
            view.subHeadingTv.setTypeface(typeface);
            return this;
        }

        public Builder usageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        /** Adds the overlay to the window, unless this usage id was shown before. */
        public SpotlightView show() {
            SharedPreferences prefs = prefs(activity);
            if (view.usageId != null && prefs.getBoolean(view.usageId, false)) {
                return view;
            }
            if (view.usageId != null) {
                prefs.edit().putBoolean(view.usageId, true).apply();
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY));
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(view.introAnimationDuration).start();
            view.requestFocus();
            return view;
        }
    }
}
