package com.britedex.foodkalulicum;

/**
 * A final class that declares nothing inside its body.
 */
public final class R$id {}
