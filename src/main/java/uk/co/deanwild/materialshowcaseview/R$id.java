/*
 * Holds four fixed int identifiers as compile-time constants; the private constructor keeps the
 * class from being instantiated.
 */
package uk.co.deanwild.materialshowcaseview;

public final class R$id {
	
    public static final int a = 2131230921;
    public static final int d = 2131231546;
    public static final int b = 2131231514;
    public static final int c = 2131231517;
    
    private R$id() {
    }
    
}
