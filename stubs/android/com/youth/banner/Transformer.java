// Stand-in for youth banner's Transformer: page animations are not rebuilt; Default names the plain slide.
package com.youth.banner;

public class Transformer {
    public static final Class<?> Default = Transformer.class;
}
