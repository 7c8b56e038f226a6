package tai.mengzhu.circle.entity;

/**
 * Posted when a day's planting details change.
 */
public class RefreshDateEvent {
}
