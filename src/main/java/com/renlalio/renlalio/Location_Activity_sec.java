package com.renlalio.renlalio;

/** The location step of the form route; its chosen option goes in field "3" as in the report route. */
public class Location_Activity_sec extends Location_Activity {
}
