// Stand-in for Google UMP FormError: the error a failed consent request reports.
package com.google.android.ump;

public final class FormError {
}
