// Stand-in for androidx.core's InputContentInfoCompat base impl (package-private): keeps the three fields itself.
package clipcompat;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfoCompatImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoCompatImpl(Uri contentUri, ClipDescription description, Uri linkUri, int unused1, int unused2) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
