package agenda.planner.calendar.database;

import persistence.BaseDatabase;

import dao.TaskDao;
import dao.ToolbarBinding;
import dao.ViewModelHolder;
import dao.ViewModelHolderAlt;

/**
 * Database exposing one DAO each for events, event types, tasks and widgets.
 */
public abstract class EventsDatabase extends BaseDatabase {
    public static EventsDatabase instance;

    public abstract ViewModelHolder eventTypeDao();

    public abstract ToolbarBinding eventDao();

    public abstract TaskDao taskDao();

    public abstract ViewModelHolderAlt widgetDao();
}
