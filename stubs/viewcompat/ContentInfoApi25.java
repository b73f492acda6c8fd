// Stand-in for androidx.core's InputContentInfoCompat API 25 impl (package-private).
package viewcompat;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfoApi25 {
    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
