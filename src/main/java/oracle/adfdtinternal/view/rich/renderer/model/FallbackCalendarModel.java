/*
 * A calendar model with no data. The time-based and all-day activity queries return an empty list
 * for any range and time zone. A lookup of a single activity by provider and id finds nothing, so
 * a calendar can render with no activities.
 */
package oracle.adfdtinternal.view.rich.renderer.model;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import oracle.adf.view.rich.model.CalendarActivity;
import oracle.adf.view.rich.model.CalendarModel;

public class FallbackCalendarModel extends CalendarModel
{
  @SuppressWarnings("unchecked")
  public List<CalendarActivity> getTimeActivities(Date rangeStart,
                                                  Date rangeEnd,
                                                  TimeZone timeZone)
  {
    // Collections.emptyList() is a shared immutable list, so callers must not add to it.
    return Collections.emptyList();
  }

  @SuppressWarnings("unchecked")
  public List<CalendarActivity> getAllDayActivities(Date rangeStart,
                                                    Date rangeEnd,
                                                    TimeZone timeZone)
  {
    return Collections.emptyList();
  }

  public CalendarActivity getActivity(String providerId,
                                      String activityId,
                                      Date rangeStart,
                                      Date rangeEnd,
                                      TimeZone timeZone)
  {
    return null;
  }
}
