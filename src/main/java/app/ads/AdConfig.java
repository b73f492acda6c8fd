/*
 * An ad configuration type that only inherits BaseBuilder; AdRequestHolder reads its data field.
 */
package app.ads;

import builders.BaseBuilder;

public final class AdConfig extends BaseBuilder {
}
