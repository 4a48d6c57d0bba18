// Stand-in for GPVersionChecker's CheckingStrategy (imported by the project as
// com.robohorse.gpversionchecker; served by no registry here): check on every create(), or at most
// once a day.
package com.robohorse.gpversionchecker.domain;

public enum CheckingStrategy {
    ALWAYS,
    ONE_PER_DAY
}
