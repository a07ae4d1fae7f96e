/*
 * Binding only stores the item, cast to a reply, so any other item type throws ClassCastException;
 * nothing here changes the text the view shows.
 */
package com.solrenix.film.video.ui.thread;

import android.content.Context;
import android.widget.TextView;

import com.b.rv.itemtype.ItemView;
import com.solrenix.film.video.data.ThreadCommentReply;

// Row view of one reply under a comment.
public class CommentReplySubView extends TextView implements ItemView {
    public ThreadCommentReply reply;

    public CommentReplySubView(Context context) {
        super(context);
    }

    @Override
    public void bindItem(Object item) {
        reply = (ThreadCommentReply) item;
    }
}
