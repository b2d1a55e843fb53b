// Stands for R8's outline class under its unshrunk name; the same members as f.b.a.a.a.
package com.android.tools.r8;

public final class GeneratedOutlineSupport extends f.b.a.a.a {
}
