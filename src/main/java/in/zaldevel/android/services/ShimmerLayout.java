/*
 * start creates one endless animator from 0 to 1; each frame it stores the value in progress and
 * calls invalidate, and dispatchDraw paints a gradient band at that position over the children.
 * The animator field is the running flag: non-null means shimmering, and stop clears it. Attaching
 * and detaching from the window resume and cancel that same animator without dropping it.
 */
package in.zaldevel.android.services;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Placeholder shown while a screen loads: while started it is visible and a light band sweeps
 * across its children from left to right; once stopped it is hidden. Both spellings of the two
 * calls are used by the screens.
 */
public class ShimmerLayout extends FrameLayout {

    /**
     * One left-to-right sweep takes 1200 ms, and the animator repeats it endlessly.
     */
    private static final long DURATION = 1200;

    private final Paint paint = new Paint();
    private ValueAnimator animator;
    private float progress;

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SRC_ATOP keeps the band only over pixels the children have drawn, so empty areas stay
        // clear.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public void start() {
        setVisibility(VISIBLE);
        // A repeated start only makes the view visible again and reuses the running animator
        // rather than adding a second one.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field makes dispatchDraw fall back to plain drawing and lets the next
            // start build a fresh animator.
            animator = null;
        }
        setVisibility(GONE);
    }

    public void startShimmerAnimation() {
        start();
    }

    public void stopShimmerAnimation() {
        stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes an animator that was cancelled on detach, and skips one that is already running.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Cancels without clearing the field, so the shimmer resumes when the view is attached
            // again.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without an animator, or before layout has given a width, the children are drawn
        // untouched.
        if (animator == null || getWidth() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The band is drawn only where the children have drawn (SRC_ATOP on a layer).
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float band = getWidth() / 3f;
        // The centre runs from -band to width + band, so the band starts and ends fully outside
        // the view. For example, width 300 gives band 100, and the centre moves from -100 to 400,
        // so the gradient spans -200..0 at progress 0 and 300..500 at progress 1.
        float centre = -band + progress * (getWidth() + 2 * band);
        // The gradient peaks at semi-transparent white in the centre and fades to transparent a
        // band's width either side; CLAMP keeps everything beyond that transparent.
        paint.setShader(new LinearGradient(centre - band, 0, centre + band, 0,
                new int[]{Color.TRANSPARENT, Color.argb(140, 255, 255, 255), Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        canvas.restoreToCount(layer);
    }
}
