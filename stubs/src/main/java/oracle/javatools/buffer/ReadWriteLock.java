// Stand-in for the IDE's oracle.javatools.buffer.ReadWriteLock, not the real one: the stand-in buffers are not
// shared between threads, so the lock does nothing.
package oracle.javatools.buffer;

public class ReadWriteLock
{
}
