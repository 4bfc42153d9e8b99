// Stand-in for the ADF Faces runtime's calendar model, not the real one: the activities a calendar shows.
package oracle.adf.view.rich.model;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public abstract class CalendarModel
{
  public abstract List<CalendarActivity> getTimeActivities(Date rangeStart, Date rangeEnd, TimeZone timeZone);

  public abstract List<CalendarActivity> getAllDayActivities(Date rangeStart, Date rangeEnd, TimeZone timeZone);

  public abstract CalendarActivity getActivity(String providerId, String activityId, Date rangeStart, Date rangeEnd,
                                               TimeZone timeZone);
}
