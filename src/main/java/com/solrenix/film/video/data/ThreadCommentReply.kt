package com.solrenix.film.video.data

// A reply under a thread comment.
class ThreadCommentReply
