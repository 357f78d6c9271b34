package com.lormetia.miaoxiang.firstvideo.video;

/**
 * The second tab: the "news" video feed of NewVideoFragment, which answers MainEventModel code 2.
 */
public class KsFragment extends NewVideoFragment {
}
