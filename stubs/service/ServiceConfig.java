// Stand-in for a service's configuration (type).
package service;

public class ServiceConfig {
}
