// Stand-in for android-simple-tooltip's SimpleTooltip (not served by the registry): a popup with the text at the anchor, dismissed by a touch.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder MyBuilder;
    private final PopupWindow MyPopup;

    private SimpleTooltip(Builder builder) {
        MyBuilder = builder;
        TextView text = new TextView(builder.MyContext);
        text.setText(builder.MyText);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xEE37474F);
        int pad = (int) (8 * builder.MyContext.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        // Only the padded text is shown, with no arrow toward the anchor, which the library draws
        // by default.
        MyPopup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MyPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MyPopup.setOutsideTouchable(true);
        if (builder.MyAnimated)
            MyPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPopup.dismiss();
            }
        });
        MyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (MyBuilder.MyDismissListener != null)
                    MyBuilder.MyDismissListener.onDismiss(SimpleTooltip.this);
            }
        });
    }

    // Shown once the anchor is attached to its window: above it for Gravity.TOP, below it otherwise
    public void show() {
        final View anchor = MyBuilder.MyAnchor;
        anchor.post(new Runnable() {
            @Override
            public void run() {
                View content = MyPopup.getContentView();
                int[] p = new int[2];
                anchor.getLocationInWindow(p);
                content.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
                // Gravity.START, END, LEFT and RIGHT all end up below the anchor here, while the
                // library places the tooltip beside the anchor for them.
                int y = MyBuilder.MyGravity == Gravity.TOP ? p[1] - content.getMeasuredHeight() : p[1] + anchor.getHeight();
                MyPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, p[0], Math.max(0, y));
            }
        });
    }

    public static class Builder {
        private final Context MyContext;
        private View MyAnchor;
        private CharSequence MyText;
        private int MyGravity = Gravity.BOTTOM;
        private boolean MyAnimated;
        private OnDismissListener MyDismissListener;

        public Builder(Context context) {
            MyContext = context;
        }

        public Builder anchorView(View anchor) {
            MyAnchor = anchor;
            return this;
        }

        public Builder text(CharSequence text) {
            MyText = text;
            return this;
        }

        public Builder gravity(int gravity) {
            MyGravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            MyAnimated = animated;
            return this;
        }

        // The stand-in draws no overlay behind the tooltip
        public Builder transparentOverlay(boolean transparent) {
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            MyDismissListener = listener;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
