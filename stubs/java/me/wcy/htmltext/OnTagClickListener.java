// Stand-in for the HtmlText library (not served by any registry): told of taps on an image (with
// all image urls of the text and the tapped one's place) or a link of an HTML text.
package me.wcy.htmltext;

import android.content.Context;
import java.util.List;

public interface OnTagClickListener {
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
