// Stand-in for androidx.core's InputContentInfoCompat base impl (package-private).
package clipcompat;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfoCompatImpl {
    public ContentInfoCompatImpl(Uri contentUri, ClipDescription description, Uri linkUri, int unused1, int unused2) {
    }
}
