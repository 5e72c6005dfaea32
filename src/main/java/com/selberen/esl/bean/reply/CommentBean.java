package com.selberen.esl.bean.reply;

/**
 * The comment bean MarketDetailActivity keeps a field of; nothing reads or fills it there.
 */
public class CommentBean {
}
