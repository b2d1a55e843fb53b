// Shrunk name of skin.support.app.SkinAppCompatViewInflater (stand-in under stubs/skin/support).
package v0.a.d;

import skin.support.app.SkinAppCompatViewInflater;

public class b extends SkinAppCompatViewInflater {
}
