// Stand-in for WorkManager's database, which is not served here: the type only.
package androidx.work.impl;

public abstract class WorkDatabase {
}
