/*
 * TaskBase subclass built from a TaskConfig and an Executor. As TaskProvider, getTasks returns
 * fallback in a one-element array, or the shared EmptyTasks.EMPTY array while fallback is null.
 */
package concurrent.tasks;

import java.util.concurrent.Executor;

import taskapi.Task;

import taskconfig.EmptyTasks;
import taskconfig.TaskConfig;

import vision.labels.TaskProvider;

import taskbase.TaskBase;

public final class ExecutorBackedTask extends TaskBase implements TaskProvider
{
    public final Task fallback = null;

    public ExecutorBackedTask(TaskConfig taskConfig, Executor executor)
    {
        super(taskConfig, executor);
    }

    @Override
    public final Task[] getTasks()
    {
        Task task = this.fallback;
        return task != null ? new Task[]{task} : EmptyTasks.EMPTY;
    }
}
