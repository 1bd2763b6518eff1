#!/usr/bin/env python3
"""Rewrites the "Left out of the build" section of README.md from build-excludes.txt (run from the root)."""
import re, sys
why = {
    "2": "the news.baoshan mapper lists the modulehome mapper, which is out until every modulehome binding compiles (issue 3)",
    "3": "main screen and tabs: needs the home view models, layouts and widgets still missing",
    "4": "article detail: needs the detail view models, video player, share helpers still missing",
    "5": "search, topics, collections, settings, push: view models and layouts still missing",
    "6": "account screens: view models and layouts still missing",
    "7": "media accounts SDK and circle: qcmedia UI pieces still missing",
}
groups, cur = [], None
for line in open("build-excludes.txt", encoding="utf-8"):
    m = re.match(r"# issue (\d+): (.*)", line)
    if m:
        cur = [m.group(1), m.group(2).strip(), []]; groups.append(cur)
    elif cur and line.strip() and not line.startswith("#"):
        cur[2].append(line.strip())
out = ["## Left out of the build", "",
       "Files under src/main/java that do not compile yet (build-excludes.txt; android-build.sh drops them),",
       "by the issue that brings them in (`python3 build/readme-excluded.py` rewrites this list):", ""]
for num, title, files in groups:
    out.append(f"- issue {num}, {title}: {len(files)} files" + (f" — {why.get(num, '')}" if files else " — none"))
    for f in files:
        out.append(f"  - `{f}`")
text = open("README.md", encoding="utf-8").read()
head = text.split("## Left out of the build")[0]
open("README.md", "w", encoding="utf-8").write(head + "\n".join(out) + "\n")
