/*
 * Holds one fixed int identifier as a constant; the class cannot be instantiated.
 */
package uk.co.deanwild.materialshowcaseview;

public final class R$layout {
	
    public static final int a = 2131427521;
    
    private R$layout() {
    }
    
}
