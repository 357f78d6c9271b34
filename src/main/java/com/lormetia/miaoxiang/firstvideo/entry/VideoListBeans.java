/*
 * Read-only holder of one feed entry: HD and cover URLs, author nickname and avatar, title, and
 * like and favorite counts. Every field is exposed only through a getter; there are no setters.
 */
package com.lormetia.miaoxiang.firstvideo.entry;

/**
 * One video of the feed.
 */
public class VideoListBeans {

    private String hd_url;
    private String cover_url;
    private String nickname;
    private String title;
    private String avatar;
    private int like_count;
    private int favorite_count;

    public String getHd_url() {
        return hd_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getFavorite_count() {
        return favorite_count;
    }
}
