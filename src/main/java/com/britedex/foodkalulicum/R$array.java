package com.britedex.foodkalulicum;

/**
 * An empty final class that declares no members.
 */
public final class R$array {}
