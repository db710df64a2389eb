package com.mojang.serialization;

/** Stand-in for DataFixerUpper's MapCodec: the type only. */
public abstract class MapCodec<A> {
}
