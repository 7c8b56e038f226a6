package tai.mengzhu.circle.entity;

/**
 * Posted when crops or fields change.
 */
public class RefreshEvent {
}
