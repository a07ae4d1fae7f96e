package com.solrenix.film.video.ui.thread;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.b.rv.itemtype.ViewHolder;
import com.items.ViewItemTypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Comment row of a thread; its replies list uses ReplyBinder.
public class CommentItemView extends LinearLayout {
    public static int CLASS_INIT;

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Binds a reply into its CommentReplySubView row.
    public static final class ReplyBinder implements Function2<ViewHolder, Object, Unit> {
        @Override
        public Unit invoke(ViewHolder holder, Object item) {
            ViewItemTypeKt.itemViewBind(holder, item);
            return Unit.INSTANCE;
        }
    }
}
