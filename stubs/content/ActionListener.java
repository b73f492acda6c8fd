// Stand-in for androidx.core's ContentInfoCompat.Compat (package-private): the accessors of a wrapped ContentInfo.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ActionListener {
    ClipData getClip();

    int getFlags();

    ContentInfo toContentInfo();

    int getSource();
}
