package com.fennora.driftingbottle.db_entity;

/**
 * A resource of a circle post. The server sends no resource fields and nothing reads them.
 */
public class DBCircleResourceEntity {
}
