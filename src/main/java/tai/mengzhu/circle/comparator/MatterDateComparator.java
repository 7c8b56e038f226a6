package tai.mengzhu.circle.comparator;

import java.util.Comparator;

import tai.mengzhu.circle.entity.Matter;

/**
 * Orders matters by their target date, earliest first.
 */
public class MatterDateComparator implements Comparator<Matter> {
    @Override
    public int compare(Matter a, Matter b) {
        return a.getTargetDate().compareTo(b.getTargetDate());
    }
}
