/*
 * Copies seven ids from the R class of com.special.screen.projection into constants of this
 * package, so code here can use them by the same names. The private constructor keeps the holder
 * from being instantiated.
 */
package tai.mengzhu.circle;

import com.special.screen.projection.R;

/**
 * Ids of the camera screen's views (layout activity_camera1).
 */
public final class R$id {

    public static final int j = R.id.j;
    public static final int k = R.id.k;
    public static final int l = R.id.l;
    public static final int n = R.id.n;
    public static final int o = R.id.o;
    public static final int r = R.id.r;
    public static final int u = R.id.u;

    private R$id() {
    }

}
