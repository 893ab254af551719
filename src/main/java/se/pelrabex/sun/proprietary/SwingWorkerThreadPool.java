package se.pelrabex.sun.proprietary;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

import sun.awt.AppContext;

/**
 * This class accesses the {@link sun.awt.AppContext} global thread pool used by {@link javax.swing.SwingWorker}
 * implementations.
 */
public class SwingWorkerThreadPool
{
    /** This method raises the core size of the thread pool to 10, unless it is already larger than 1. */
    public static void fixSwingWorkerThreadPoolSize()
    {
        final ThreadPoolExecutor pool = getSwingWorkerThreadPool();
        // Only a core size of 1 or less is raised. A larger size is left unchanged and only
        // logged.
        if (pool.getCorePoolSize() > 1)
        {
            Logger.getLogger(SwingWorkerThreadPool.class.getName()).log(Level.INFO, "The SwingWorker thread pool does not need to be fixed, remove this call");
        } else
        {
            pool.setCorePoolSize(10);
        }
    }

    /** Note that calling this method creates and executes a new SwingWorker instance with a
     * doInBackground() that returns null. */
    public static ThreadPoolExecutor getSwingWorkerThreadPool()
    {
        // SwingWorker creates its pool on the first execute(), so a worker that does nothing is
        // run first. Without it the lookup below may find no pool.
        new SwingWorker<Void, Void>()
        {
            @Override
            protected Void doInBackground() throws Exception
            {
                return null;
            }
        }.execute();

        // The pool is stored in the AppContext with SwingWorker.class as its key.
        return (ThreadPoolExecutor) AppContext.getAppContext().get(SwingWorker.class);
    }
}
