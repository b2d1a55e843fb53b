// Shrunk name of skin.support.design.app.SkinMaterialViewInflater (stand-in under stubs/skin/support).
package v0.a.i.e;

import skin.support.design.app.SkinMaterialViewInflater;

public class a extends SkinMaterialViewInflater {
}
