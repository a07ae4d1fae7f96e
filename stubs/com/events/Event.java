// Stand-in for an event library's event (renamed); no member is used.
package com.events;

public class Event {
}
