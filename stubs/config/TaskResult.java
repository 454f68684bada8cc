// Stand-in for a Firebase task value (type).
package config;

public class TaskResult {
}
