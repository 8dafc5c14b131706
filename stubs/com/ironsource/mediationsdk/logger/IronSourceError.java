// Stand-in for ironSource (ad services are not rebuilt): what a failed show reports.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
