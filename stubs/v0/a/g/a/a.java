// Shrunk name of skin.support.constraint.app.SkinConstraintViewInflater (stand-in under stubs/skin/support).
package v0.a.g.a;

import skin.support.constraint.app.SkinConstraintViewInflater;

public class a extends SkinConstraintViewInflater {
}
