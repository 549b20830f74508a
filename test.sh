out=$(mvn -q compile exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args="Steve:Alex Steve Bob:Alex Steve:Alex" 2>&1 | sed 's/\x1b\[0m//g')
want='to Steve: §cYou were demoted.
CONSOLE: /lp user Steve demote
to Alex: §aYou were promoted.
CONSOLE: /lp user Alex promote'
if [ "$out" = "$want" ]; then echo "1 passed, 0 failed"; else echo "$out"; exit 1; fi
