// Stand-in for the host (DataFixerUpper): a data fixer type (never used by the stand-in; the mod passes null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
