// Stand-in for TextBannerView's item click listener (com.superluo.textbannerlibrary, not served).
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {

    /** data 为被点击的文字, position 为它在 setDatas 列表中的下标 */
    void onItemClick(String data, int position);
}
