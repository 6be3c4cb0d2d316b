/*
 * Image view that clips its picture to a rectangle with rounded top corners and square bottom
 * corners, inset horizontally; onDraw rebuilds one reused path every frame and clips the canvas
 * before the image is drawn.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class TopRoundImageView extends AppCompatImageView {

  /**
   * Eight radii as x,y pairs for top-left, top-right, bottom-right, bottom-left; getContext works
   * here because field initializers run after the View constructor returns.
   */
  private float[] rids = new float[]{dp2px(10), dp2px(10), dp2px(10), dp2px(10), 0,
      0, 0, 0};

  private RectF mRectF;
  private Path mPath;


  public TopRoundImageView(Context context) {
    this(context, null);
  }

  public TopRoundImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TopRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    mPath = new Path();
    mRectF = new RectF();

  }

  private int dp2px(float dpVal) {
    // Adding 0.5 rounds to nearest: density 2.75 and 10dp give 27.5 + 0.5 = 28.
    return (int) (getContext().getResources().getDisplayMetrics().density * dpVal + 0.5f);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int w = getWidth();
    int h = getHeight();

    // Clip to a rounded rectangle inset 10dp on the left and right
    mRectF.set(dp2px(10), 0, w - dp2px(10), h);

    // Reset drops the last frame's shape; the clip is set before super.onDraw so the image lands
    // inside it.
    mPath.reset();
    mPath.addRoundRect(mRectF, rids, Path.Direction.CW);
    canvas.clipPath(mPath);
    super.onDraw(canvas);
  }
}
